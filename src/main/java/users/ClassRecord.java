/*
 * Extends Enrollment with the fields the enrollment editor needs. The shared values are passed up
 * to the superclass, and startDate and endDate are also kept as this class's own fields.
 * copy$default builds a changed record, falling back to the source record field by field.
 */
package users;

import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;

import model.Enrollment;
import model.EnrollmentRole;

/**
 * An enrollment as its editor edits it: a person's place in a class from startDate to endDate;
 * endValue is the outcome recorded when the enrollment ended, lastModified when the record last
 * changed.
 */
public final class ClassRecord extends Enrollment {
    public final Instant lastModified;
    public final LocalDate startDate;
    public final String endValue;
    public final LocalDate endDate;

    public ClassRecord(String uid, Instant lastModified, String classUid, String personUid, EnrollmentRole role, LocalDate startDate,
            String endValue, LocalDate endDate) {
        // startDate and endDate are handed to the superclass and stored again below, so both
        // copies hold the same values.
        super(uid, classUid, personUid, role, startDate, endDate);
        this.lastModified = lastModified;
        this.startDate = startDate;
        this.endValue = endValue;
        this.endDate = endDate;
    }

    /**
     * A copy with lastModified and endValue set as given (null clears endValue); the other non-null
     * arguments replace their fields, null ones (left out by the caller) keep them.
     */
    public static ClassRecord copy$default(ClassRecord record, String uid, Instant lastModified, String classUid, String personUid,
            EnrollmentRole role, LocalDate startDate, String endValue, int defaults) {
        // lastModified and endValue are taken exactly as passed, so a null endValue clears it.
        // endDate always comes from record because there is no argument for it. The defaults mask
        // is not read, so nullness alone decides which of the other fields change.
        return new ClassRecord(uid != null ? uid : record.getUid(), lastModified, classUid != null ? classUid : record.getClassUid(),
                personUid != null ? personUid : record.getPersonUid(), role != null ? role : record.getRole(),
                startDate != null ? startDate : record.startDate, endValue, record.endDate);
    }
}
