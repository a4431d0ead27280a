package app.hilt.fragment;

import com.zendeno.coreapp.data.remote.model.help.HelpLineItem;

/**
 * Implementers receive the selected HelpLineItem through this single callback method.
 */
public interface HelpLineItemListener {
    void onHelpLineItemSelected(@uq.l_2 HelpLineItem helpLineItem);
}
