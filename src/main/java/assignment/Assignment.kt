package assignment

import java.io.Serializable

class Assignment : Serializable
