package com.zendeno.coreapp.data.remote.model.courseBanners

import java.io.Serializable

class LayoutModel : Serializable
