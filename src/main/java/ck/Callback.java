package ck;

import java.io.IOException;

/** Told the outcome of an enqueued {@link Call}. */
public interface Callback {
    void onResponse(Call call, Response response);

    void onFailure(Call call, IOException e);
}
