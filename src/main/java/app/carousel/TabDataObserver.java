/*
 * Runnable whose run calls populateTabs on the TabMediator given at construction, so posting or
 * invoking it rebuilds that mediator's tabs.
 */
package app.carousel;

import app.tabs.TabMediator;

/**
 * Rebuilds a TabMediator's tabs when its pager's pages change. Kind 2 is the mediator's observer,
 * the only kind the app registers.
 */
public final class TabDataObserver implements Runnable {
    public final TabMediator mediator;

    public TabDataObserver(int kind, TabMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public void run() {
        mediator.populateTabs();
    }
}
