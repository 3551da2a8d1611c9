#!/usr/bin/env python3
"""Rewrites the support-library class names that ARouter's and SmartRefreshLayout's classes still
use to their AndroidX names, in the constant pool of every .class file under the given folders (what Gradle's jetifier
does for an Android build)."""
import os, re, struct, sys

SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}

# whole class names (ARouter's and SmartRefreshLayout kernel's), and the annotation package
FULL = {"v4/app/ActivityCompat": "androidx/core/app/ActivityCompat",
        "v4/app/ActivityOptionsCompat": "androidx/core/app/ActivityOptionsCompat",
        "v4/app/Fragment": "androidx/fragment/app/Fragment",
        "v4/app/FragmentActivity": "androidx/fragment/app/FragmentActivity",
        "v4/app/FragmentManager": "androidx/fragment/app/FragmentManager",
        "v4/view/ViewCompat": "androidx/core/view/ViewCompat",
        "v4/view/NestedScrollingChild": "androidx/core/view/NestedScrollingChild",
        "v4/view/NestedScrollingChildHelper": "androidx/core/view/NestedScrollingChildHelper",
        "v4/view/NestedScrollingParent": "androidx/core/view/NestedScrollingParent",
        "v4/view/NestedScrollingParentHelper": "androidx/core/view/NestedScrollingParentHelper",
        "v4/view/ScrollingView": "androidx/core/view/ScrollingView",
        "v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
        "v4/content/ContextCompat": "androidx/core/content/ContextCompat",
        "v4/widget/NestedScrollView": "androidx/core/widget/NestedScrollView",
        "v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
        "design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout",
        "design/widget/AppBarLayout": "com/google/android/material/appbar/AppBarLayout"}
WHOLE = re.compile(r"android([/.])support\1((?:v4|v7|design)\1\w+\1\w+)(?=[;)$]|$)")
ANNOTATION = re.compile(r"android([/.])support\1annotation\1")

def whole(m):
    key = m.group(2).replace(m.group(1), "/")
    return FULL[key].replace("/", m.group(1)) if key in FULL else m.group(0)

def rename(text):
    text = WHOLE.sub(whole, text)
    return ANNOTATION.sub(lambda m: "androidx/annotation/".replace("/", m.group(1)), text)

def jetify(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n, changed = bytearray(data[:10]), 10, 1, False
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length].decode("utf-8", "surrogatepass")
            new = rename(text)
            changed |= new != text
            raw = new.encode("utf-8", "surrogatepass")
            out += bytes([1]) + struct.pack(">H", len(raw)) + raw
            i += 3 + length
        else:
            size = SIZES[tag]
            out += data[i:i + 1 + size]
            i += 1 + size
            if tag in (5, 6):
                n += 1
        n += 1
    return bytes(out + data[i:]) if changed else None

for top in sys.argv[1:]:
    for root, _, files in os.walk(top):
        for name in files:
            if name.endswith(".class"):
                path = os.path.join(root, name)
                with open(path, "rb") as f:
                    new = jetify(f.read())
                if new:
                    with open(path, "wb") as f:
                        f.write(new)
