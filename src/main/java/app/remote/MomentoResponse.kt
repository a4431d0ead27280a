/*
 * An empty `Serializable` type with no members of its own.
 */
package app.remote

import java.io.Serializable

class MomentoResponse : Serializable
