package crop;

import cropalignment.CropAlignment;

/** How the cropper shows the image: the frame's alignment, its grid, and the largest zoom. */
public final class CropSettings {
    public CropAlignment alignment = CropAlignment.CENTER;
    public boolean showGrid = true;
    public float maxZoom = 5f;
}
