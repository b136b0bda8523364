package coroutines;

import kotlin.coroutines.Continuation;

/** What a suspending block resumes when it finishes: a Kotlin continuation of any value. */
public interface ResumeHandle extends Continuation<Object> {
}
