package app.list

import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.recyclerview.widget.AsyncListDiffer.ListListener
import java.util.concurrent.Executors

/**
 * Base adapter whose row count and rows come from the differ's current list, so counts stay
 * consistent while a diff is still running off the main thread.
 */
abstract class BaseListAdapter(
    diffCallback: DiffUtil.ItemCallback<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var items: ArrayList<Any>

    @JvmField
    val differ: AsyncListDiffer<Any>

    // 最近一次创建的 Binding
    lateinit var binding: ViewBinding

    // 初始化块
    init {
        // One thread per adapter instance; each diff runs in submission order on it.
        val executor = Executors.newSingleThreadExecutor()

        // 差异计算在单独的后台线程执行
        val config = AsyncDifferConfig.Builder(diffCallback)
            .setBackgroundThreadExecutor(executor)
            .build()

        // 初始化 AsyncListDiffer
        differ = AsyncListDiffer(AdapterListUpdateCallback( this), config)

        // 添加监听器
        differ.addListListener { previousList, currentList -> onCurrentListChanged(previousList, currentList) }

        items = arrayListOf()
    }

    /**
     * 创建 ViewBinding 的抽象方法
     * 例如：return ItemStickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
     */
    abstract fun inflateBinding(parent: ViewGroup, viewType: Int): ViewBinding

    /**
     * 绑定数据的抽象方法
     * @param binding 强转后的 Binding 对象
     * @param item 当前位置的数据对象
     * @param position 当前位置
     */
    abstract fun bindItem(binding: ViewBinding, item: Any, position: Int)


    /**
     * 获取数量
     */
    override fun getItemCount(): Int = differ.currentList.size

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 获取 Holder 中的 Binding
        val stickerViewHolder = holder as StickerViewHolder
        // Reads the differ's list, not items, because positions given by RecyclerView refer to
        // what the differ has published.
        val currentItem = getItem(position)

        // A null element is never bound, so the row keeps whatever the recycled holder showed
        // before.
        if (currentItem != null) {
            // 调用抽象方法，将数据交给子类去画 UI
            bindItem(stickerViewHolder.binding,currentItem,position)
            // 调用绑定后的抽象方法
            afterBind(stickerViewHolder.binding, currentItem, position)
        }
    }

    /**
     * 创建 ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 调用抽象方法创建 Binding
        binding = inflateBinding(parent, viewType)
        // Every view type is wrapped in StickerViewHolder, which onBindViewHolder casts back to.
        return StickerViewHolder(binding)
    }

    /**
     * 获取指定位置的 Item
     * @param index 位置
     * @return Item数据对象
     */
    fun getItem(index: Int): Any? {
        // Throws IndexOutOfBoundsException when index is outside the current list; it never
        // returns null for a bad index.
        return differ.currentList[index]
    }

    /**
     * 提交列表数据
     * @param items 新的数据列表
     */
    open fun submitList(items: List<Any>?) {
        // A fresh copy on every call, so the differ never sees the same list instance twice, which
        // it would skip as unchanged; null becomes an empty list.
        this.items = ArrayList(items ?: emptyList())
        differ.submitList(this.items, null)
    }

    /**
     * Called once the differ has published a new list (as in ListAdapter); subclasses override it
     * to react to the committed list.
     */
    open fun onCurrentListChanged(previousList: List<Any>, currentList: List<Any>) {
    }

    /**
     * 每项数据绑定后调用，由子类实现
     */
    abstract fun afterBind(binding: ViewBinding, item: Any, position: Int)

}
