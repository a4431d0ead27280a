package com.zendeno.coreapp.util.service

/** The PDF viewer's upload service: its answer sheets go through the upload library (MultipartUploadRequest), so it holds nothing. */
class FileUploadService
