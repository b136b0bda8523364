package continuation;

/**
 * The continuation a suspending call resumes when it finishes later; the same thing as
 * coroutines.ResumeHandle (a Kotlin Continuation).
 */
public interface ResumeHandle extends coroutines.ResumeHandle {
}
