package com.bratetia.player.source;

import master.flame.danmaku.b.a.g;
import master.flame.danmaku.b.a.p;

public class SourceItem extends p {

    private SourceQueue queue;
    private boolean handled;
    public boolean local;

    public SourceItem(SourceQueue queue) {
        super(new g(3800));
        this.queue = queue;
    }

    @Override
    public boolean a() {
        boolean visible = super.a();
        // 首次满足条件时把内容重新放回所属队列
        if (visible && queue != null && !handled) {
            handled = true;
            if (isLocal())
                queue.enqueueLocal(c_3);
            else
                queue.enqueueMain(c_3);
        }
        return visible;
    }

    public boolean isLocal() {
        return local;
    }
}
