/*
 * Package-private subclass that adds nothing; kind goes straight to the SafeParcelCreators
 * constructor.
 */
package app.parcel;

/**
 * The parcel creators of this package under their local name; see SafeParcelCreators.
 */
final class ParcelCreators extends creator.SafeParcelCreators {
    ParcelCreators(int kind) {
        super(kind);
    }
}
