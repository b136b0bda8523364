package crop;

/** What the user crops to: a free or fixed aspect ratio (width / height), in a rectangle or a circle. */
public final class CropOptions {
    /** 0 lets the user pick any ratio. */
    public float aspectRatio = 0f;
    public boolean circle = false;
}
