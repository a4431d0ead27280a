// Stand-in for android-upload-service 4.x's net.gotev.uploadservice.network.ServerResponse (not served).
package net.gotev.uploadservice.network

class ServerResponse(val code: Int, val bodyString: String)
