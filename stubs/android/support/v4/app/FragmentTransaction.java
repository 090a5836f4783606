// Stand-in for the support library's FragmentTransaction: hands on to the platform android.app.FragmentTransaction.
package android.support.v4.app;

/**
 * Offers only replace and commit, unlike the fuller support class.
 */
public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }
}
