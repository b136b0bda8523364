package ck;

/** Makes calls for requests (an {@link HttpClient}). */
public interface CallFactory {
}
