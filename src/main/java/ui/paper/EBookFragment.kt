package ui.paper

import android.os.Bundle
import app.ebook.EBookParams

/** The papers of the paper type that PaperNotesActivity's "ebook" extra names: PaperCategoryFragment's list of that type's papers. */
class EBookFragment : PaperCategoryFragment() {
    companion object {
        @JvmStatic
        fun create(ebook: EBookParams) = EBookFragment().apply {
            type = "1"
            paperType = ebook.paperCategory
            arguments = Bundle().apply { putString("type", type); putSerializable("paperType", paperType) }
        }
    }
}
