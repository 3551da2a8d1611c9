package master.flame.danmaku.danmaku.model;

/**
 * Stand-in for DanmakuFlameMaster's Duration: how long a danmaku item stays on screen, in ms.
 */
public class Duration {

    public long value;

    public Duration(long value) {
        this.value = value;
    }
}
