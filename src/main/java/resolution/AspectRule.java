/*
 * Two final ints; neither the ratio nor the fallback rule is checked or interpreted here.
 */
package resolution;

/** The aspect ratio a resolution should have, and what happens when none has it. */
public final class AspectRule {
    public final int ratio;
    public final int fallbackRule;

    public AspectRule(int ratio, int fallbackRule) {
        this.ratio = ratio;
        this.fallbackRule = fallbackRule;
    }
}
