/*
 * Describes one navigation step, from the sign-in screen to the sign-up graph, as a fixed action
 * id plus three arguments: a user id, a password and an analyze status. getArguments packs those
 * arguments into a Bundle under the keys "userId", "password" and "analyzeStatus" for the
 * navigation component to deliver. equals, hashCode and toString give the object value semantics
 * over the same three fields, so two directions with equal arguments compare equal.
 */
package app.ui.landing;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.model.user.AnalyzeRequestStatus;
import com.wage_parity.fismobile.R;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import strings.ConcatBuilder;

import util.ClassNameFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSignInFragmentToSignUpGraph implements NavDirections {
    /**
     * hashCode calls this field's hashCode with no null check, so a direction that is hashed needs
     * a non-null status.
     */
    public final AnalyzeRequestStatus analyzeStatus;
    public final int actionId;
    public final String password;
    public final String userId;

    /**
     * The arguments are stored as given; only the action id is fixed, the same resource id for
     * every instance.
     */
    public ActionSignInFragmentToSignUpGraph(String userId, String password, AnalyzeRequestStatus analyzeStatus) {
        this.userId = userId;
        this.password = password;
        this.analyzeStatus = analyzeStatus;
        this.actionId = R.id.action_sign_in_fragment_to_sign_up_graph;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("userId", this.userId);
        bundle.putString("password", this.password);
        // The branch depends on the class, not the value, so every call takes the same one. Enums
        // implement Serializable, so an enum status that is not Parcelable goes through
        // putSerializable.
        if (Parcelable.class.isAssignableFrom(AnalyzeRequestStatus.class)) {
            bundle.putParcelable("analyzeStatus", (Parcelable) (Object) this.analyzeStatus);
        } else if (Serializable.class.isAssignableFrom(AnalyzeRequestStatus.class)) {
            bundle.putSerializable("analyzeStatus", this.analyzeStatus);
        } else {
            // Reached only when the status class implements neither interface; in that case every
            // call to getArguments throws.
            throw new UnsupportedOperationException(ClassNameFormatter.format(AnalyzeRequestStatus.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSignInFragmentToSignUpGraph)) {
            return false;
        }
        ActionSignInFragmentToSignUpGraph actionSignInFragmentToSignUpGraph = (ActionSignInFragmentToSignUpGraph) obj;
        // The two strings are compared with null-tolerant equality, and the status by reference,
        // which is enough for enum constants.
        if (!Intrinsics.areEqual(this.userId, actionSignInFragmentToSignUpGraph.userId) || !Intrinsics.areEqual(this.password, actionSignInFragmentToSignUpGraph.password) || this.analyzeStatus != actionSignInFragmentToSignUpGraph.analyzeStatus) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.userId;
        int i = 0;
        // The result is (hash(userId) * 31 + hash(password)) * 31 + hash(status), with a null
        // string counting as 0. For example, a null userId and the password "a" (hash 97) give (0
        // + 97) * 31 = 3007, plus the status hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.password;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return this.analyzeStatus.hashCode() + ((hashCode + i) * 31);
    }

    public String toString() {
        String str = this.userId;
        String str2 = this.password;
        AnalyzeRequestStatus analyzeRequestStatus = this.analyzeStatus;
        // The result has the form ActionSignInFragmentToSignUpGraph(userId=u, password=p,
        // analyzeStatus=s).
        StringBuilder concat$default = ConcatBuilder.concat$default("ActionSignInFragmentToSignUpGraph(userId=", str, ", password=", str2, ", analyzeStatus=");
        concat$default.append(analyzeRequestStatus);
        concat$default.append(")");
        return concat$default.toString();
    }
}
