package app.receipt2;

/**
 * The two ways to get a photo: take a new one, or choose an existing file.
 */
public enum PhotoSource {
    TAKE_PHOTO,
    CHOOSE_FILE;
}
