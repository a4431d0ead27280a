package app.download;

import bf.d0_2;
import bf.k;

/**
 * Tables that map enum ordinals to case numbers starting at 1. Constants that are not listed read
 * 0.
 */
public final class EnqueueActionMap {
    /**
     * Sized from values().length, so every ordinal is in range, including constants added to the
     * enum later.
     */
    public static final int[] $SwitchMap$bf$k = new int[k.values().length];
    public static final int[] $SwitchMap$bf$d0_2;

    static {
        $SwitchMap$bf$k[k.UPDATE_ACCORDINGLY.ordinal()] = 1;
        $SwitchMap$bf$k[k.DO_NOT_ENQUEUE_IF_EXISTING.ordinal()] = 2;
        $SwitchMap$bf$k[k.REPLACE_EXISTING.ordinal()] = 3;
        $SwitchMap$bf$k[k.INCREMENT_FILE_NAME.ordinal()] = 4;
        // Same numbering for statuses as the second table in DownloadStatusMap.
        $SwitchMap$bf$d0_2 = new int[d0_2.values().length];
        $SwitchMap$bf$d0_2[d0_2.COMPLETED.ordinal()] = 1;
        $SwitchMap$bf$d0_2[d0_2.FAILED.ordinal()] = 2;
        $SwitchMap$bf$d0_2[d0_2.CANCELLED.ordinal()] = 3;
        $SwitchMap$bf$d0_2[d0_2.DELETED.ordinal()] = 4;
        $SwitchMap$bf$d0_2[d0_2.PAUSED.ordinal()] = 5;
        $SwitchMap$bf$d0_2[d0_2.QUEUED.ordinal()] = 6;
        $SwitchMap$bf$d0_2[d0_2.REMOVED.ordinal()] = 7;
        $SwitchMap$bf$d0_2[d0_2.DOWNLOADING.ordinal()] = 8;
        $SwitchMap$bf$d0_2[d0_2.ADDED.ordinal()] = 9;
        $SwitchMap$bf$d0_2[d0_2.NONE.ordinal()] = 10;
    }
}
