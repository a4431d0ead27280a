/*
 * Declares a download service contract over fetch2 types: creating, looking up and updating
 * downloads by id, group, URL, queue, status or time; enqueueing requests singly, in bulk or per
 * group; pausing, resuming, cancelling, removing and deleting them; and querying request sizes and
 * raw server responses. Extending Closeable gives it a close() that may throw IOException.
 * Observer methods attach and detach FetchObserver instances per group id. The nested DefaultImpls
 * class calls getServerResponse through a bit mask that decides whether the caller's headers or
 * null are passed.
 */
package app.download;

import com.tonyodev.fetch2.CompletedDownload;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.FetchGroup;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.Extras;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.tonyodev.fetch2core.FetchObserver;
import com.tonyodev.fetch2core.FileResource;

import kotlin.Pair;

import org.json.JSONException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DownloadManager2 extends Closeable {

    void init();

    void setDownloaderOptions(@NotNull FetchListener downloader, boolean retryOnNetworkGain, boolean addHeader);

    void setDownloader(@NotNull FetchListener downloader);

    boolean toggleAutoRetry(boolean useNetworkState);

    @NotNull
    List<FileResource> getFileResponses(@NotNull Request request) throws IOException, JSONException;

    @NotNull
    FetchGroup getDownloadInfo(int downloadId);

    @NotNull
    List<DownloadBlock> getDownloadBlocks(int downloadId);

    /**
     * The result is nullable, so callers must handle null here and in findDownload, while
     * createDownload, updateDownload and getDownloadForRequest are declared never to return null.
     */
    @Nullable
    Download getDownload(int downloadId);

    @Nullable
    Download findDownload(int downloadId, boolean includeAll);

    /**
     * FileNotFoundException is checked, so every caller must catch or rethrow it.
     */
    @NotNull
    Download createDownload(int downloadId, @NotNull String newRequestLink) throws FileNotFoundException;

    @NotNull
    Download getDownloadForRequest(@NotNull CompletedDownload request);

    @NotNull
    Download updateDownload(int downloadId, @NotNull Extras newRequest);

    /**
     * Each result entry pairs a DownloadInfo with a Boolean, and the wildcard accepts a list of
     * any Request subtype; the IOException is checked.
     */
    @NotNull
    List<Pair<DownloadInfo, Boolean>> checkRequests(@NotNull List<? extends Request> requests)
            throws IOException;

    /**
     * Both values come back in one kotlin Pair, read with getFirst() and getSecond();
     * enqueueRequests returns a list of such pairs.
     */
    @NotNull
    Pair<Download, Error> addRequest(@NotNull Request request);

    @NotNull
    List<Pair<Download, Error>> enqueueRequests(@NotNull List<? extends Request> requests);

    @NotNull
    Pair<Download, Boolean> enqueueRequestForGroup(int groupId, @NotNull Request request);

    @NotNull
    List<Download> getDownloads();

    @NotNull
    List<Download> getGroupDownloads(int groupId);

    @NotNull
    List<Download> getAllDownloads();

    @NotNull
    List<Download> getDownloadsByUrl(@NotNull String url);

    @NotNull
    List<Download> getDownloadsByQueue(int queueId);

    @NotNull
    List<Download> getDownloadsOfGroup(int groupId);

    @NotNull
    List<Download> getDownloadsByGroupId(int groupId);

    @NotNull
    List<Download> getAllDownloadsInGroup(int groupId);

    @NotNull
    List<Download> getDownloadsWithStatus(@NotNull Status status);

    @NotNull
    List<Download> getDownloadsOfStatus(@NotNull Status status);

    @NotNull
    List<Download> getDownloadsSince(long epochMillis);

    @NotNull
    List<Download> getDownloadsWithStatuses(@NotNull List<? extends Status> statuses);

    @NotNull
    List<Download> getGroupDownloadsWithStatus(int groupId, @NotNull List<? extends Status> statuses);

    @NotNull
    List<Download> pauseDownloads(@NotNull List<Integer> ids);

    @NotNull
    List<Download> pauseAll();

    @NotNull
    List<Download> resumeDownloads(@NotNull List<Integer> ids);

    @NotNull
    List<Download> resumeAll();

    @NotNull
    List<Download> removeGroup(int groupId);

    @NotNull
    List<Download> removeGroupDownloadsWithStatus(int groupId, @NotNull List<? extends Status> statuses);

    @NotNull
    List<Download> cancelGroupDownloads(int groupId, @NotNull List<? extends Status> statuses);

    @NotNull
    List<Download> removeDownloadsByStatus(@NotNull Status status);

    @NotNull
    List<Download> cancelDownloads(@NotNull List<Integer> ids);

    @NotNull
    List<Download> removeAll();

    @NotNull
    List<Download> removeDownloads(@NotNull List<Integer> ids);

    @NotNull
    List<Download> deleteAll();

    @NotNull
    List<Download> deleteDownloads(@NotNull List<Integer> ids);

    @NotNull
    List<Download> processDownloads(@NotNull List<Integer> ids);

    void freeze();

    void reset();

    long getDownloadCount();

    long getRequestSize(@NotNull Request request, boolean addAuthHeader);

    /**
     * Headers may be null, and IOException and JSONException are both checked, so callers handle
     * two failure kinds.
     */
    @NotNull
    Downloader.Response getServerResponse(@NotNull String url, @Nullable Map<String, String> headers) throws IOException, JSONException;

    @NotNull
    Set<FetchListener> getSupportedDownloaders();

    void deleteById(int id);

    @NotNull
    List<Download> getDownloadsByRequests(@NotNull List<? extends CompletedDownload> requests);

    @NotNull
    List<Download> getDownloadsByIds(@NotNull List<Integer> list);

    @NotNull
    List<Integer> getGroupIds();

    void addListener(@NotNull NetworkType listener);

    void setNotificationsEnabled(boolean enabled);

    /**
     * Generic varargs: each call builds a FetchObserver array, and a call with no listeners passes
     * an empty one; removeGroupListeners has the same shape.
     */
    void addGroupListeners(int groupId, @NotNull FetchObserver<Download>... listeners);

    void removeGroupListeners(int groupId, @NotNull FetchObserver<Download>... listeners);

    /**
     * Final and holding only a static method, so it is used without an instance.
     */
    final class DefaultImpls {
        // Uses null headers when bit 2 of the mask marks the argument as defaulted.
        public static Downloader.Response getServerResponseDefault(DownloadManager2 manager, String url, Map headers, int mask, Object marker) throws IOException, JSONException {
            // Any non-null marker stops the call with UnsupportedOperationException before the
            // manager is touched.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getServerResponse");
            }
            // Only bit value 2 is tested: mask 2 or 3 gives null headers, while mask 0 or 1
            // forwards the map, so getServerResponseDefault(m, url, h, 1, null) calls
            // m.getServerResponse(url, h).
            return manager.getServerResponse(url, (mask & 2) != 0 ? null : headers);
        }
    }
}
