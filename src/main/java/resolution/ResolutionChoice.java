/*
 * Holds the three parts in final, unchecked fields; any may be null, and filter is a plain Object
 * whose real type its readers must know.
 */
package resolution;

/** How an output resolution is chosen: an aspect rule, a size rule and a filter, each optional. */
public final class ResolutionChoice {
    public final AspectRule aspectRule;
    public final SizeRule sizeRule;
    public final Object filter;

    public ResolutionChoice(AspectRule aspectRule, SizeRule sizeRule, Object filter) {
        this.aspectRule = aspectRule;
        this.sizeRule = sizeRule;
        this.filter = filter;
    }
}
