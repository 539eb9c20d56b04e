/*
 * Lists receiver codes, each row with a button that copies its shown code to the system clipboard
 * and confirms with a short toast.
 */
package tq.tech.pubgkit

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class ControlAdapter(val userList: ArrayList<receiver>, mContext:Context) :
    RecyclerView.Adapter<ControlAdapter.ViewHolder>() {
    var context: Context = mContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.controls, parent, false)
        return ViewHolder(v)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val user = userList[position]
        holder.bindItems(user)
        
        holder.copy.setOnClickListener {

            val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // Copies the text currently shown in this holder, which bindItems set from the row's
            // receiver code.
            val clip: ClipData = ClipData.newPlainText("Copied Text", holder.code.text.toString())
            clipboard.setPrimaryClip(clip)
            
            Toast.makeText(context,"Copied",Toast.LENGTH_SHORT).show()
        }
    }
    override fun getItemCount(): Int {
        return userList.size
    }
    override fun getItemId(position: Int): Long {
        // Item ids hash the code, so rows with equal codes share an id.
        return userList.get(position).code.hashCode().toLong()
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var code = v.findViewById<TextView>(R.id.code)
        var copy = v.findViewById<Button>(R.id.copy)


        /**
         * Only the code is bound; the receiver's other fields are not shown in these rows.
         */
        fun bindItems(user:receiver ) {
            code.text = user.code

        }
    }
}
