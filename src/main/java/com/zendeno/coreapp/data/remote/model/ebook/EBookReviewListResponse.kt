package com.zendeno.coreapp.data.remote.model.ebook

import java.io.Serializable

class EBookReviewListResponse : Serializable
