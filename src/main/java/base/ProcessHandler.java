/*
 * A callback receiving a queued batch as one raw List.
 */
package base;

import java.util.List;

/**
 * Handles a batch of queued entries.
 */
public interface ProcessHandler {
    void handle(List entries);
}
