package com.dd.threedmirroreffect.crazymirrorart;

/**
 * The exit screen's second image: opens the publisher's page like MoreAppsClickListener.
 */
class AdClickListener extends MoreAppsClickListener {

    /**
     * Nothing is overridden, so a tap runs MoreAppsClickListener's store search.
     */
    AdClickListener(ExitAdActivity owner) {
        super(owner);
    }
}
