/*
 * A Callable whose behaviour is chosen by the type code given at construction; it casts the target
 * and event objects to whatever that branch expects. Type 0 treats the target as a string and the
 * event as CertData, hashes the certificate's encoded bytes with SHA-256, and formats the result
 * together with a message and the flag. Any other type, when the flag is set, queues a dispatch
 * for the host and report target on the host's executor. Every non-zero type returns null.
 */
package app.cert;

import app.measurement.TaskDispatch;
import app.tasks.CompletionSource;
import app.util.NullChecks;
import encoding.ByteStrings;
import executors.ExecutorPools;
import executors.TaskHost;
import report.ReportTarget;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SignatureTask
        implements Callable
{

    /**
     * Selects the branch in call(): 0 runs the certificate digest, and any other value runs the
     * dispatch path.
     */
    public final int type;
    public final boolean success;
    public final Object taskTarget;
    public final Object eventId;

    public SignatureTask(int type, Object target, Object eventId, boolean flag)
    {
        this.type = type;
        success = flag;
        taskTarget = target;
        this.eventId = eventId;
    }

    @Override
    public final Object call()
    {
        MessageDigest digest = null;
        int i = type;
        Object event = eventId;
        Object obj = taskTarget;
        boolean flag = success;
        switch (i)
        {
            case 0:
            {
                String s1 = (String)obj;
                CertData certdata = (CertData)event;
                // The message is "debug cert rejected" only when flag is false and CertChecker
                // reports success for s1 with these options. In every other case it is "not
                // allowed".
                String message = !flag && CertChecker.check(s1, certdata, true, false).success
                        ? "debug cert rejected" : "not allowed";
                Object[] args = new Object[5];
                args[0] = message;
                args[1] = s1;
                // Up to two attempts to obtain a SHA-256 digest
                for (int j = 0; j < 2; j++)
                {
                    try
                    {
                        // A NoSuchAlgorithmException is swallowed and the lookup is tried once
                        // more. If both attempts fail, digest stays null.
                        MessageDigest messagedigest = MessageDigest.getInstance("SHA-256");
                        if (messagedigest != null)
                        {
                            digest = messagedigest;
                            break;
                        }
                    }
                    catch (NoSuchAlgorithmException nosuchalgorithmexception) { }
                }
                // Stops here when both lookups failed, before digest is used.
                NullChecks.checkNotNull(digest);
                // The SHA-256 hash of the certificate's encoded form, turned into text by
                // ByteStrings.
                args[2] = ByteStrings.encode(digest.digest(certdata.getEncoded()));
                args[3] = flag;
                args[4] = "12451000.false";
                return String.format("", args);
            }

            default:
                if (flag)
                {
                    TaskHost host = (TaskHost)obj;
                    ReportTarget target = (ReportTarget)event;
                    TaskDispatch dispatch = new TaskDispatch(host, 5, target);
                    ExecutorService pool = ExecutorPools.pool;
                    CompletionSource completionsource = new CompletionSource();
                    // The queued runnable receives the same executor it runs on, together with the
                    // dispatch and the completion source.
                    Executor executor = host.executor;
                    executor.execute(new androidx.emoji2.text.naiaxkwkxyjgong_2(dispatch, executor,
                            completionsource, 4));
                }
                return null;
        }
    }
}
