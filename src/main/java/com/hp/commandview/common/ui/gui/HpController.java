package com.hp.commandview.common.ui.gui;

/**
 * Interface for a controller
 * to follow. In the case where a controller
 * is needed, use this for later inheritance.
 **/

public interface HpController {

    /** setup the controller */
    void setup( HpAppletFrame app );

    /** shut down the controller */
    void shutdown();
}
