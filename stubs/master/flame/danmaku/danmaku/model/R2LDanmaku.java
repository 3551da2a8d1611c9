package master.flame.danmaku.danmaku.model;

import android.os.SystemClock;

/**
 * Stand-in for DanmakuFlameMaster's right-to-left danmaku item: its text, and whether its
 * duration has run out since the item was made.
 */
public class R2LDanmaku {

    public CharSequence text;
    public Duration duration;
    private final long time = SystemClock.uptimeMillis();

    public R2LDanmaku(Duration duration) {
        this.duration = duration;
    }

    public boolean isTimeOut() {
        return SystemClock.uptimeMillis() - time > duration.value;
    }
}
