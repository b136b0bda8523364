package crop;

/** What the user crops to. */
public final class CropOptions {
}
