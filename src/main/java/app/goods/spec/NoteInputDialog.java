/*
 * A plain DialogFragment, not based on BaseDialog, for entering a price-filtered number with a
 * stored description. onCreateView inflates the note layout, finds the input and then calls
 * initData, which reads "desc" from the arguments and installs PriceInputFilter. Both buttons
 * share onClick, which tells them apart by view id. Confirm parses the text with Double.valueOf
 * and reports it with desc.
 */
package app.goods.spec;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.solvirio.and.R;

import util.EmptyChecks;

import filter.PriceInputFilter;

/**
 *消息输入Dialog
 */
public class NoteInputDialog extends DialogFragment {
     public EditText input;
     public String desc;
     public OnInputConfirmListener listener;
     /**
      * Requires both input and the arguments to be set, so it is safe only after the EditText is
      * found in onCreateView.
      */
     public final void initData() {
          desc = getArguments().getString("desc");
          input.setFilters(new InputFilter[]{new PriceInputFilter()});

     }

     public static NoteInputDialog newInstance(String desc) {
          NoteInputDialog dialog = new NoteInputDialog();
          Bundle args = new Bundle();
          args.putString("desc", desc);
          dialog.setArguments(args);
          return dialog;
     }

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
     }

     @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
          // Inflated with a null parent, so any layout params on the root come from the dialog
          // window, not from the XML.
          View view = inflater.inflate(R.layout.layout_dialog_note, null);
          input = view.findViewById(R.id.et_input);
          // the input view only exists from here on
          initData();
          view.findViewById(R.id.tv_cancel).setOnClickListener(this::onClick);
          view.findViewById(R.id.id_sure).setOnClickListener(this::onClick);
          return view;
     }


     public void onClick(View view) {
          switch (view.getId()) {
               case R.id.tv_cancel:
                    dismiss();
                    break;
               case R.id.id_sure:
                    String price = input.getText().toString();
                    // Empty input returns at once, so nothing is reported and the dialog stays
                    // open.
                    if (EmptyChecks.isCharSequenceEmpty(price)) {
                         return;
                    }
                    // Without a listener, confirm neither reports nor calls dismiss(), so the dialog
                    // stays open.
                    if (listener != null) {
                         listener.onConfirm(Double.valueOf(price), desc);
                         dismiss();
                    }

                    break;
          }
     }

     public void setListener(OnInputConfirmListener listener) {
          this.listener = listener;
     }

     public interface OnInputConfirmListener {
          void onConfirm(double info, String desc);
     }
}
