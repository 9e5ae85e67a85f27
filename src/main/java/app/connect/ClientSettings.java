/*
 * Snapshots the account, scopes, session and package ids and consent policy for a
 * ConnectionClient. It also derives a granted-scope set from the requested scopes.
 */
package app.connect;

import android.accounts.Account;
import android.view.View;

import collection.ScopeSet;
import signin.ConsentPolicy;
import app.json.Helpers;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Settings for a ConnectionClient.
 */
public final class ClientSettings {
    public final Account account;
    public final Set scopes;
    public final String sessionId;
    public final String callingPackage;
    public final Set grantedScopes;
    public Integer clientSessionId;
    public View anchorView;
    public final ConsentPolicy consentPolicy;

    public ClientSettings(Account account, ScopeSet scopes, String sessionId, String callingPackage, ConsentPolicy consentPolicy) {
        this.account = account;
        // A null scope set becomes empty. Otherwise this is an unmodifiable view, so later changes
        // to the passed ScopeSet still show through.
        this.scopes = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        Map scopeToPolicy = Collections.emptyMap();
        this.sessionId = sessionId;
        this.callingPackage = callingPackage;
        // A missing policy falls back to ConsentPolicy.DEFAULT, so consentPolicy is never null.
        this.consentPolicy = consentPolicy == null ? ConsentPolicy.DEFAULT : consentPolicy;
        HashSet allScopes = new HashSet(this.scopes);
        Iterator scopePolicyIterator = scopeToPolicy.values().iterator();
        // The policy map is always empty; any entry is rejected.
        if (scopePolicyIterator.hasNext()) {
            Helpers.assertNullObject(scopePolicyIterator.next());
            throw null;
        }

        // Unlike scopes, this is a copy taken at construction. With no policy entries it holds the
        // same scopes, for example {A, B} gives {A, B}.
        this.grantedScopes = Collections.unmodifiableSet(allScopes);
    }
}
