package users;

import bj.v_2;

import model.Enrollment;
import model.EnrollmentRole;

import ni.e_2;

/**
 * An enrollment as its editor edits it: a person's place in a class from startDate to endDate;
 * endValue is the outcome recorded when the enrollment ended, lastModified when the record last
 * changed.
 */
public final class ClassRecord extends Enrollment {
    public final e_2 lastModified;
    public final v_2 startDate;
    public final String endValue;
    public final v_2 endDate;

    public ClassRecord(String uid, e_2 lastModified, String classUid, String personUid, EnrollmentRole role, v_2 startDate,
            String endValue, v_2 endDate) {
        super(uid, classUid, personUid, role, startDate != null ? startDate.date : null, endDate != null ? endDate.date : null);
        this.lastModified = lastModified;
        this.startDate = startDate;
        this.endValue = endValue;
        this.endDate = endDate;
    }

    /**
     * A copy with lastModified and endValue set as given (null clears endValue); the other non-null
     * arguments replace their fields, null ones (left out by the caller) keep them.
     */
    public static ClassRecord copy$default(ClassRecord record, String uid, e_2 lastModified, String classUid, String personUid,
            EnrollmentRole role, v_2 startDate, String endValue, int defaults) {
        return new ClassRecord(uid != null ? uid : record.getUid(), lastModified, classUid != null ? classUid : record.getClassUid(),
                personUid != null ? personUid : record.getPersonUid(), role != null ? role : record.getRole(),
                startDate != null ? startDate : record.startDate, endValue, record.endDate);
    }
}
