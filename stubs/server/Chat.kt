// Stand-in for the live lectures' chat server (see README, 'Stand-ins'): a Socket.IO server (netty-socketio) on
// loopback, on a free port that the institute's configuration gives as its chatUrl. A client joins its lecture's
// room with "add user"; the server counts the room and relays each message to the others in it. It keeps no messages.
package stubs.server

import analytics.AppConstants
import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOClient
import com.corundumstudio.socketio.SocketIOServer
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

class ChatServer {
    private val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
    val url = "http://127.0.0.1:$port/"
    private val server = SocketIOServer(Configuration().apply { hostname = "127.0.0.1"; port = this@ChatServer.port; bossThreads = 1; workerThreads = 2 })

    private fun SocketIOClient.room(): String? = get("room")

    /** The others in the client's room (a leaving client may still be listed). */
    private fun othersIn(room: String, client: SocketIOClient) = server.getRoomOperations(room).clients.count { it.sessionId != client.sessionId }

    init {
        // "add user": {username, userId, chatId}; the newcomer hears how many are in, the room who came.
        server.addEventListener(AppConstants.addUser, Map::class.java) { client, user, _ ->
            val room = user["chatId"]?.toString() ?: return@addEventListener
            client.set("room", room)
            client.set("name", user[AppConstants.username]?.toString().orEmpty())
            client.joinRoom(room)
            val count = othersIn(room, client) + 1
            client.sendEvent(AppConstants.loginEvent, mapOf(AppConstants.numUsers to count))
            server.getRoomOperations(room).sendEvent(AppConstants.userJoined, client,
                mapOf(AppConstants.username to client.get<String>("name"), AppConstants.numUsers to count))
        }
        server.addEventListener(AppConstants.newMessage, String::class.java) { client, text, _ ->
            val room = client.room() ?: return@addEventListener
            server.getRoomOperations(room).sendEvent(AppConstants.newMessage, client, mapOf(AppConstants.username to client.get<String>("name"),
                AppConstants.message to text, AppConstants.messageAt to System.currentTimeMillis()))
        }
        server.addDisconnectListener { client ->
            val room = client.room() ?: return@addDisconnectListener
            server.getRoomOperations(room).sendEvent(AppConstants.userLeft, client,
                mapOf(AppConstants.username to client.get<String>("name"), AppConstants.numUsers to othersIn(room, client)))
        }
    }

    fun start(): ChatServer = apply { server.start() }

    /** Netty waits out a quiet period of seconds as it stops; the stub server does not wait for it. */
    fun stop() {
        thread(isDaemon = true) { server.stop() }
    }
}
