/*
 * Single-method interface that takes the handler breadcrumbs are passed to.
 */
package app.breadcrumbs;

import app.events.BreadcrumbHandler;

/**
 * A source of breadcrumbs that hands them to one handler.
 */
public interface DelegateReceiver {
    void setDelegate(BreadcrumbHandler delegate);
}
