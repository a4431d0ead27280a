package com.zendeno.coreapp.data.remote.model.currentAffair

class CurrentAffairRequest
