package com.dorrevan;

/**
 * One entry of a JSON image listing: its "object_id" and its address ("guid").
 */
public class ImageObject {

    private final int id;
    private final String imageUrl;

    public ImageObject(int id, String imageUrl) {
        this.id = id;
        this.imageUrl = imageUrl;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
