#!/usr/bin/env python3
"""Copies the source tree into the folder the compilers read, less the files that the exclusion
list in pom.xml names. Usage: sources.py SRC DEST "PATTERN ..." (fnmatch patterns relative to
SRC; * also crosses folders)."""
import fnmatch, os, shutil, sys

src, dest, patterns = sys.argv[1], sys.argv[2], sys.argv[3].split()
shutil.rmtree(dest, ignore_errors=True)
for root, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(root, name), src)
        if not any(fnmatch.fnmatch(rel, p) for p in patterns):
            os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), os.path.join(dest, rel))
