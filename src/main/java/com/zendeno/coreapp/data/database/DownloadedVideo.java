package com.zendeno.coreapp.data.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A video kept on the device (table videos): the video's id at its source (the server's AWS id or
 * the YouTube id), the file it was saved to, the quality chosen and where it is listed (category and
 * sub-category). Its file is what the player plays; the download lists read its quality and
 * thumbnail under the names quality and thumbnailUrl.
 */
@Entity(tableName = "videos")
public class DownloadedVideo {
  @PrimaryKey(autoGenerate = true)
  private long id;
  private String videoId;
  private String title;
  private String url;
  private String filePath;
  private String thumbnail;
  private String videoQuality;
  private String formatVideoId;
  private String categoryId;
  private String subCategoryId;

  public long getId() { return id; }
  public void setId(long id) { this.id = id; }
  public String getVideoId() { return videoId; }
  public void setVideoId(String videoId) { this.videoId = videoId; }
  public String getTitle() { return title; }
  public void setTitle(String title) { this.title = title; }
  public String getUrl() { return url; }
  public void setUrl(String url) { this.url = url; }
  public String getFilePath() { return filePath; }
  public void setFilePath(String filePath) { this.filePath = filePath; }
  public String getThumbnail() { return thumbnail; }
  public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
  public String getVideoQuality() { return videoQuality; }
  public void setVideoQuality(String videoQuality) { this.videoQuality = videoQuality; }
  public String getFormatVideoId() { return formatVideoId; }
  public void setFormatVideoId(String formatVideoId) { this.formatVideoId = formatVideoId; }
  public String getCategoryId() { return categoryId; }
  public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
  public String getSubCategoryId() { return subCategoryId; }
  public void setSubCategoryId(String subCategoryId) { this.subCategoryId = subCategoryId; }

  /** What the player is given to play: the saved file. */
  public String getPlayableId() { return filePath; }
  public String getQuality() { return videoQuality; }
  public String getThumbnailUrl() { return thumbnail; }
}
