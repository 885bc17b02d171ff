/*
 * Binds one row of the sent-command history. inflate creates the row and attaches it only when
 * asked, and bind finds the command and time labels under the root. Each instance keeps the root
 * and both labels, so a holder can fill them repeatedly without further lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import sk.valretix.snipermax.R;

/**
 * Binds R.layout.list_item_message: one sent command and its time.
 */
public final class MessageItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView command;

  @NonNull
  public final TextView time;

  private MessageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView command, @NonNull TextView time) {
    this.rootView = rootView;
    this.command = command;
    this.time = time;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null; when one is given, the row still takes its layout params from it.
    // With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.list_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.command;
      TextView command = ViewBindings.findChildViewById(rootView, id);
      if (command == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast fails.
      return new MessageItemBinding((LinearLayout) rootView, command, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
