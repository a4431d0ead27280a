package com.zendeno.coreapp.data.remote.model.notesData

import java.io.Serializable

class NotesListResponse : Serializable
