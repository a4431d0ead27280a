package app.download;

import bf.b0_2;
import bf.d0_2;
import bf.q_2;
import bf.u_2;
import bf.x_2;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lf.n_2;
import lf.o_2;

import mj.t0_2;

import org.json.JSONException;

import uq.l_2;
import uq.m_2;

/**
 * Contract for managing downloads. It extends Closeable, so whoever holds an instance should close
 * it, for example with try-with-resources.
 */
public interface DownloadManager2 extends Closeable {

    void init();

    void setDownloaderOptions(@l_2 u_2 downloader, boolean retryOnNetworkGain, boolean addHeader);

    void setDownloader(@l_2 u_2 downloader);

    boolean toggleAutoRetry(boolean useNetworkState);

    @l_2
    List<o_2> getFileResponses(@l_2 b0_2 request) throws IOException, JSONException;

    @l_2
    q_2 getDownloadInfo(int downloadId);

    @l_2
    List<lf.d_2> getDownloadBlocks(int downloadId);

    @m_2
    bf.h getDownload(int downloadId);

    @m_2
    bf.h findDownload(int downloadId, boolean includeAll);

    @l_2
    bf.h createDownload(int downloadId, @l_2 String newRequestLink) throws FileNotFoundException;

    @l_2
    bf.h getDownloadForRequest(@l_2 bf.e_2 request);

    @l_2
    bf.h updateDownload(int downloadId, @l_2 lf.g_2 newRequest);

    @l_2
    List<t0_2<cf.d_2, Boolean>> checkRequests(@l_2 List<? extends b0_2> requests)
            throws IOException;

    @l_2
    t0_2<bf.h, bf.l_2> addRequest(@l_2 b0_2 request);

    @l_2
    List<t0_2<bf.h, bf.l_2>> enqueueRequests(@l_2 List<? extends b0_2> requests);

    @l_2
    t0_2<bf.h, Boolean> enqueueRequestForGroup(int groupId, @l_2 b0_2 request);

    @l_2
    List<bf.h> getDownloads();

    @l_2
    List<bf.h> getGroupDownloads(int groupId);

    @l_2
    List<bf.h> getAllDownloads();

    @l_2
    List<bf.h> getDownloadsByUrl(@l_2 String url);

    @l_2
    List<bf.h> getDownloadsByQueue(int queueId);

    @l_2
    List<bf.h> getDownloadsOfGroup(int groupId);

    @l_2
    List<bf.h> getDownloadsByGroupId(int groupId);

    @l_2
    List<bf.h> getAllDownloadsInGroup(int groupId);

    @l_2
    List<bf.h> getDownloadsWithStatus(@l_2 d0_2 status);

    @l_2
    List<bf.h> getDownloadsOfStatus(@l_2 d0_2 status);

    @l_2
    List<bf.h> getDownloadsSince(long epochMillis);

    @l_2
    List<bf.h> getDownloadsWithStatuses(@l_2 List<? extends d0_2> statuses);

    @l_2
    List<bf.h> getGroupDownloadsWithStatus(int groupId, @l_2 List<? extends d0_2> statuses);

    @l_2
    List<bf.h> pauseDownloads(@l_2 List<Integer> ids);

    @l_2
    List<bf.h> pauseAll();

    @l_2
    List<bf.h> resumeDownloads(@l_2 List<Integer> ids);

    @l_2
    List<bf.h> resumeAll();

    @l_2
    List<bf.h> removeGroup(int groupId);

    @l_2
    List<bf.h> removeGroupDownloadsWithStatus(int groupId, @l_2 List<? extends d0_2> statuses);

    @l_2
    List<bf.h> cancelGroupDownloads(int groupId, @l_2 List<? extends d0_2> statuses);

    @l_2
    List<bf.h> removeDownloadsByStatus(@l_2 d0_2 status);

    @l_2
    List<bf.h> cancelDownloads(@l_2 List<Integer> ids);

    @l_2
    List<bf.h> removeAll();

    @l_2
    List<bf.h> removeDownloads(@l_2 List<Integer> ids);

    @l_2
    List<bf.h> deleteAll();

    @l_2
    List<bf.h> deleteDownloads(@l_2 List<Integer> ids);

    @l_2
    List<bf.h> processDownloads(@l_2 List<Integer> ids);

    void freeze();

    void reset();

    long getDownloadCount();

    long getRequestSize(@l_2 b0_2 request, boolean addAuthHeader);

    /**
     * Headers may be null, because DefaultImpls passes null when the argument is left out.
     */
    @l_2
    lf.f_2.b_2 getServerResponse(@l_2 String url, @m_2 Map<String, String> headers) throws IOException, JSONException;

    @l_2
    Set<u_2> getSupportedDownloaders();

    void deleteById(int id);

    @l_2
    List<bf.h> getDownloadsByRequests(@l_2 List<? extends bf.e_2> requests);

    @l_2
    List<bf.h> getDownloadsByIds(@l_2 List<Integer> list);

    @l_2
    List<Integer> getGroupIds();

    void addListener(@l_2 x_2 listener);

    void setNotificationsEnabled(boolean enabled);

    /**
     * Varargs, so a call may pass any number of listeners for one group, including none.
     */
    void addGroupListeners(int groupId, @l_2 n_2<bf.h>... listeners);

    void removeGroupListeners(int groupId, @l_2 n_2<bf.h>... listeners);

    /**
     * Static helper that supplies the defaulted headers argument for callers of getServerResponse.
     */
    final class DefaultImpls {
        // Uses null headers when bit 2 of the mask marks the argument as defaulted.
        public static lf.f_2.b_2 getServerResponseDefault(DownloadManager2 manager, String url, Map headers, int mask, Object marker) throws IOException, JSONException {
            // A non-null marker means a super call with default arguments, which this target does
            // not support, so it throws instead.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getServerResponse");
            }
            // Only bit 2 matters. Mask 3 (binary 11) still drops headers, and mask 1 keeps them.
            return manager.getServerResponse(url, (mask & 2) != 0 ? null : headers);
        }
    }
}
