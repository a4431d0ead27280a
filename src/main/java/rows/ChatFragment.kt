package rows

import analytics.AppConstants
import analytics.TinyDB
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentChatBinding
import base.BaseFragment
import com.zendeno.coreapp.R
import config.AppConfigManager
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The "Live chat" tab of a live lecture: it joins the lecture's room (its chatId) as the signed-in
 * candidate on the chat server (the configuration's chatUrl, else AppConstants.chatServerUrl) over
 * Socket.IO, lists the room's messages with their sender and time, who joined and left and how many
 * are in, and sends what the candidate types. The socket calls back on its own threads; each event
 * is shown from the main thread.
 */
class ChatFragment : BaseFragment() {
    private lateinit var binding: FragmentChatBinding
    private var socket: Socket? = null
    private val main = Handler(Looper.getMainLooper())
    private val time = SimpleDateFormat("hh:mm a", Locale.getDefault())
    /** Each row: its first line (a message's sender and time, or a notice) and the message, if any. */
    private val rows = ArrayList<Pair<String, String?>>()

    companion object {
        @JvmStatic
        fun newInstance(chatId: String?) = ChatFragment().apply { arguments = bundleOf("chatId" to chatId) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerMessages.adapter = MessagesAdapter()
        val tinyDB = TinyDB(requireContext())
        val name = tinyDB.getString("name")
        val url = AppConfigManager.getConfig()?.uiConfiguration?.chatUrl?.takeIf { it.isNotBlank() } ?: AppConstants.chatServerUrl
        val socket = IO.socket(url).also { socket = it }
        // Joins again on each connection, a reconnection included.
        socket.on(Socket.EVENT_CONNECT) {
            socket.emit(AppConstants.addUser, JSONObject().put(AppConstants.username, name)
                .put(AppConstants.userId, tinyDB.getString("candidate_id")).put("chatId", arguments?.getString("chatId")))
        }
        socket.on(AppConstants.loginEvent) { show(it) { data -> getString(R.string.chatInRoom, data.optInt(AppConstants.numUsers)) to null } }
        socket.on(AppConstants.userJoined) { show(it) { data -> getString(R.string.chatJoined, data.optString(AppConstants.username), data.optInt(AppConstants.numUsers)) to null } }
        socket.on(AppConstants.userLeft) { show(it) { data -> getString(R.string.chatLeft, data.optString(AppConstants.username), data.optInt(AppConstants.numUsers)) to null } }
        socket.on(AppConstants.newMessage) { show(it) { data -> sender(data.optString(AppConstants.username), data.optLong(AppConstants.messageAt)) to data.optString(AppConstants.message) } }
        socket.connect()

        binding.buttonSend.setOnClickListener {
            val text = binding.editMessage.text.toString().trim()
            if (text.isEmpty()) return@setOnClickListener
            socket.emit(AppConstants.newMessage, text)
            binding.editMessage.setText("")
            add(sender(name, System.currentTimeMillis()) to text)
        }
    }

    override fun onDestroyView() {
        socket?.off()
        socket?.disconnect()
        socket = null
        main.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun sender(name: String, at: Long) = "$name · ${time.format(Date(at))}"

    /** Shows the row made from an event's payload, on the main thread. */
    private fun show(args: Array<Any>, row: (JSONObject) -> Pair<String, String?>) {
        val data = args.firstOrNull() as? JSONObject ?: return
        main.post { if (socket != null) add(row(data)) }
    }

    private fun add(row: Pair<String, String?>) {
        rows += row
        binding.recyclerMessages.adapter?.notifyItemInserted(rows.size - 1)
        binding.recyclerMessages.scrollToPosition(rows.size - 1)
    }

    private inner class MessagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)) {}

        override fun getItemCount() = rows.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (first, message) = rows[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = first
            holder.itemView.findViewById<TextView>(android.R.id.text2).apply {
                text = message
                visibility = if (message == null) View.GONE else View.VISIBLE
            }
        }
    }
}
