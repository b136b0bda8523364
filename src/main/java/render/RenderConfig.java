package render;

/**
 * The settings a renderer is configured with.
 */
public interface RenderConfig {
}
