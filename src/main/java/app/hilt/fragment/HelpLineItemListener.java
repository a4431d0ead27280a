/*
 * Callback interface that receives one non-null HelpLineItem per call.
 */
package app.hilt.fragment;

import com.zendeno.coreapp.data.remote.model.help.HelpLineItem;

import org.jetbrains.annotations.NotNull;

public interface HelpLineItemListener {
    void onHelpLineItemSelected(@NotNull HelpLineItem helpLineItem);
}
