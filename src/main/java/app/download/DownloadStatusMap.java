package app.download;

import bf.d0_2;

/**
 * Two ordinal-to-case tables over the same status enum. The first numbers only ADDED, QUEUED and
 * COMPLETED as 1 to 3.
 */
public final class DownloadStatusMap {
    public static final int[] $SwitchMap$bf$d0_2 = new int[d0_2.values().length];
    public static final int[] $SwitchMap$bf$d0_2$;

    static {
        d0_2 added = d0_2.ADDED;
        $SwitchMap$bf$d0_2[added.ordinal()] = 1;
        d0_2 queued = d0_2.QUEUED;
        $SwitchMap$bf$d0_2[queued.ordinal()] = 2;
        d0_2 completed = d0_2.COMPLETED;
        $SwitchMap$bf$d0_2[completed.ordinal()] = 3;
        // Numbers all ten listed statuses from 1, with COMPLETED first and ADDED ninth. Any other
        // status reads 0.
        $SwitchMap$bf$d0_2$ = new int[d0_2.values().length];
        $SwitchMap$bf$d0_2$[completed.ordinal()] = 1;
        $SwitchMap$bf$d0_2$[d0_2.FAILED.ordinal()] = 2;
        $SwitchMap$bf$d0_2$[d0_2.CANCELLED.ordinal()] = 3;
        $SwitchMap$bf$d0_2$[d0_2.DELETED.ordinal()] = 4;
        $SwitchMap$bf$d0_2$[d0_2.PAUSED.ordinal()] = 5;
        $SwitchMap$bf$d0_2$[queued.ordinal()] = 6;
        $SwitchMap$bf$d0_2$[d0_2.REMOVED.ordinal()] = 7;
        $SwitchMap$bf$d0_2$[d0_2.DOWNLOADING.ordinal()] = 8;
        $SwitchMap$bf$d0_2$[added.ordinal()] = 9;
        $SwitchMap$bf$d0_2$[d0_2.NONE.ordinal()] = 10;
    }
}
