/*
 * Builds two int tables indexed by enum ordinal, one for EnqueueAction and one for Status, mapping
 * constants to small case numbers for switches; unassigned slots read 0.
 */
package app.download;

import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2.EnqueueAction;

public final class EnqueueActionMap {
    /**
     * The four actions are numbered 1 to 4 in the order listed, so the REPLACE_EXISTING slot holds
     * 3.
     */
    public static final int[] $SwitchMap$com$tonyodev$fetch2$EnqueueAction = new int[EnqueueAction.values().length];
    public static final int[] $SwitchMap$com$tonyodev$fetch2$Status;

    static {
        $SwitchMap$com$tonyodev$fetch2$EnqueueAction[EnqueueAction.UPDATE_ACCORDINGLY.ordinal()] = 1;
        $SwitchMap$com$tonyodev$fetch2$EnqueueAction[EnqueueAction.DO_NOT_ENQUEUE_IF_EXISTING.ordinal()] = 2;
        $SwitchMap$com$tonyodev$fetch2$EnqueueAction[EnqueueAction.REPLACE_EXISTING.ordinal()] = 3;
        $SwitchMap$com$tonyodev$fetch2$EnqueueAction[EnqueueAction.INCREMENT_FILE_NAME.ordinal()] = 4;
        // Same numbering as the second table in DownloadStatusMap, COMPLETED 1 and FAILED 2
        // through ADDED 9 and NONE 10, so a Status gets the same case number from either class.
        $SwitchMap$com$tonyodev$fetch2$Status = new int[Status.values().length];
        $SwitchMap$com$tonyodev$fetch2$Status[Status.COMPLETED.ordinal()] = 1;
        $SwitchMap$com$tonyodev$fetch2$Status[Status.FAILED.ordinal()] = 2;
        $SwitchMap$com$tonyodev$fetch2$Status[Status.CANCELLED.ordinal()] = 3;
        $SwitchMap$com$tonyodev$fetch2$Status[Status.DELETED.ordinal()] = 4;
        $SwitchMap$com$tonyodev$fetch2$Status[Status.PAUSED.ordinal()] = 5;
        $SwitchMap$com$tonyodev$fetch2$Status[Status.QUEUED.ordinal()] = 6;
        $SwitchMap$com$tonyodev$fetch2$Status[Status.REMOVED.ordinal()] = 7;
        $SwitchMap$com$tonyodev$fetch2$Status[Status.DOWNLOADING.ordinal()] = 8;
        $SwitchMap$com$tonyodev$fetch2$Status[Status.ADDED.ordinal()] = 9;
        $SwitchMap$com$tonyodev$fetch2$Status[Status.NONE.ordinal()] = 10;
    }
}
