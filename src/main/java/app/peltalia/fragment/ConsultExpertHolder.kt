/*
 * Fills one consultant row from a ConsultExpertBean. The ViewGroup constructor inflates the row
 * layout, and the property initializers find its views once per holder. bind copies the bean in on
 * each reuse. It routes the two tag texts and the three asker pictures through helpers that hide
 * any view whose source string is empty.
 */
package app.peltalia.fragment


import com.solvirio.and.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.loadImage
import com.solvirio.and.bean.ConsultExpertBean

class ConsultExpertHolder : RecyclerView.ViewHolder {

    constructor(view: View) : super(view)

    constructor(parent: ViewGroup) : this(
        parent.context.getSystemService(LayoutInflater::class.java)
            .inflate(R.layout.advisory_square_item, parent, false)
    )

    private val avatar: ImageView = itemView.findViewById(R.id.ivAvatar)
    private val name: TextView = itemView.findViewById(R.id.tvName)
    private val subtitle: TextView = itemView.findViewById(R.id.tvSubtitle)
    private val advisoryPrice_: TextView = itemView.findViewById(R.id.tvAdvisoryPrice)
    private val issue1: TextView = itemView.findViewById(R.id.tvIssue1)
    private val issue2: TextView = itemView.findViewById(R.id.tvIssue2)
    private val personCount: TextView = itemView.findViewById(R.id.tvPersonCount)
    private val personImage0: ImageView = itemView.findViewById(R.id.ivPersonImg0)
    private val personImage1: ImageView = itemView.findViewById(R.id.ivPersonImg1)
    private val personImage2: ImageView = itemView.findViewById(R.id.ivPersonImg2)

    /**
     * Gives code outside the holder read access to the price view, while the backing field itself
     * stays private and cannot be reassigned.
     */
    val advisoryPrice: TextView get() = advisoryPrice_

    /**
     * Empty text still sets the view to "#" but leaves it hidden, so a reused row never shows a
     * tag left over from an earlier bind.
     */
    private fun showTag(view: TextView, text: String) {
        view.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        view.text = "#$text"
    }

    /**
     * The picture is loaded before the visibility check, so loadImage also receives empty strings.
     */
    private fun loadPersonImage(view: ImageView, img: String) {
        view.loadImage(img, true)
        view.visibility = if (img.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun bind(consult: ConsultExpertBean) {
        avatar.loadImage(consult.img, true)
        name.text = consult.name

        subtitle.text = consult.subtitle
        advisoryPrice_.text = "￥${consult.tariffStandard}提问"

        // answeredProblem needs at least two entries and personImg below needs at least three. An
        // index out of range throws, and extra entries are ignored.
        showTag(issue1, consult.answeredProblem[0])
        showTag(issue2, consult.answeredProblem[1])

        // A personCount of 5 shows as "5个人向TA提问过".
        personCount.text = "${consult.personCount}个人向TA提问过"
        loadPersonImage(personImage0, consult.personImg[0])
        loadPersonImage(personImage1, consult.personImg[1])
        loadPersonImage(personImage2, consult.personImg[2])
    }
}
