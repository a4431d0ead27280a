/*
 * Builds two int tables indexed by Status.ordinal() that turn a Status into a small case number
 * for switch statements; any constant not assigned keeps 0.
 */
package app.download;

import com.tonyodev.fetch2.Status;

public final class DownloadStatusMap {
    /**
     * Sized from Status.values() so every constant has a slot; only ADDED, QUEUED and COMPLETED
     * are numbered, as 1, 2 and 3.
     */
    public static final int[] $SwitchMap$com$tonyodev$fetch2$Status = new int[Status.values().length];
    public static final int[] $SwitchMap$com$tonyodev$fetch2$Status$;

    static {
        Status added = Status.ADDED;
        $SwitchMap$com$tonyodev$fetch2$Status[added.ordinal()] = 1;
        Status queued = Status.QUEUED;
        $SwitchMap$com$tonyodev$fetch2$Status[queued.ordinal()] = 2;
        Status completed = Status.COMPLETED;
        $SwitchMap$com$tonyodev$fetch2$Status[completed.ordinal()] = 3;
        // The second table numbers ten constants from COMPLETED as 1 to NONE as 10; for example
        // QUEUED reads 6 here but 2 in the first table.
        $SwitchMap$com$tonyodev$fetch2$Status$ = new int[Status.values().length];
        $SwitchMap$com$tonyodev$fetch2$Status$[completed.ordinal()] = 1;
        $SwitchMap$com$tonyodev$fetch2$Status$[Status.FAILED.ordinal()] = 2;
        $SwitchMap$com$tonyodev$fetch2$Status$[Status.CANCELLED.ordinal()] = 3;
        $SwitchMap$com$tonyodev$fetch2$Status$[Status.DELETED.ordinal()] = 4;
        $SwitchMap$com$tonyodev$fetch2$Status$[Status.PAUSED.ordinal()] = 5;
        $SwitchMap$com$tonyodev$fetch2$Status$[queued.ordinal()] = 6;
        $SwitchMap$com$tonyodev$fetch2$Status$[Status.REMOVED.ordinal()] = 7;
        $SwitchMap$com$tonyodev$fetch2$Status$[Status.DOWNLOADING.ordinal()] = 8;
        $SwitchMap$com$tonyodev$fetch2$Status$[added.ordinal()] = 9;
        $SwitchMap$com$tonyodev$fetch2$Status$[Status.NONE.ordinal()] = 10;
    }
}
