/* Stand-in for Fragmentation's ExceptionHandler (me.yokeyword.fragmentation.helper), written from this app's calls. */
package me.yokeyword.fragmentation.helper;

import androidx.annotation.NonNull;

/** Gets the errors of fragment transactions that Fragmentation caught. */
public interface ExceptionHandler {

    void onException(@NonNull Exception e);
}
