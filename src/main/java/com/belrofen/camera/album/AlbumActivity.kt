/*
 * Lists the images in the shared MediaStore image collection whose owner package is this app,
 * newest first, in a three-column grid, and acts on the cell the user taps. loadPhotos fills
 * photos and clamps selected; the grid adapter reads both, and the bottom actions get the chosen
 * Uri through current(). Delete and rotate change the stored image and then refresh the grid.
 * Delete reloads the whole list. Rotate increments version, so Glide's cache key changes and the
 * rewritten file is decoded again.
 */
package com.belrofen.camera.album

import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrofen.camera.databinding.ActivityAlbumBinding
import com.belrofen.camera.databinding.ItemAlbumBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.telravik.tool.base.activity.AbstractActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tools.base.web.NoInstallWechatActivity
import unnamed.StatusBarHelper

/**
 * The photos the app has saved, newest first: a tap picks one for delete, rotate and share.
 */
class AlbumActivity : AbstractActivity<ActivityAlbumBinding>() {
    /**
     * Content Uris built from each row's _ID; loadPhotos clears the list and rebuilds it on each
     * call.
     */
    private val photos = mutableListOf<Uri>()
    /**
     * Index into photos of the highlighted cell; loadPhotos keeps it within 0..size-1, or at 0
     * when the list is empty.
     */
    private var selected = 0
    /**
     * Glide signature for every cell; rotate increments it so thumbnails cached before the file
     * was rewritten are not reused.
     */
    private var version = 0L

    override fun inflateBinding(inflater: LayoutInflater): ActivityAlbumBinding = ActivityAlbumBinding.inflate(inflater)

    override fun initView() {
        StatusBarHelper.setLightStatusBar(this, true)
        binding.rvAlbum.layoutManager = GridLayoutManager(this, 3)
        binding.rvAlbum.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ItemAlbumBinding.inflate(layoutInflater, parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = ItemAlbumBinding.bind(holder.itemView)
                // The cache key includes version, so a cell bound after a rotate misses the old
                // cache entry and decodes the file again.
                Glide.with(item.photo).load(photos[position]).signature(ObjectKey(version)).into(item.photo)
                item.container.setBackgroundColor(if (position == selected) Color.parseColor("#1E88E5") else Color.TRANSPARENT)
                item.container.setOnClickListener {
                    // bindingAdapterPosition is read when the tap happens rather than using the
                    // position captured at bind time, which may be out of date once the list has
                    // changed; the whole grid is then redrawn so the highlight moves.
                    selected = holder.bindingAdapterPosition
                    notifyDataSetChanged()
                }
            }

            override fun getItemCount(): Int = photos.size
        }
        binding.llDelete.setOnClickListener {
            current()?.let {
                // Removes the MediaStore row; the reload then drops it from photos and clamps
                // selected, e.g. deleting the last of 5 photos turns index 4 into 3.
                contentResolver.delete(it, null, null)
                loadPhotos()
            }
        }
        binding.llRotate.setOnClickListener { current()?.let { rotate(it) } }
        binding.llShare.setOnClickListener { current()?.let { startActivity(Intent.createChooser(shareIntent(it), null)) } }
        binding.llWechatShare.setOnClickListener {
            val photo = current() ?: return@setOnClickListener
            // Checks for the installed app before pinning the intent to its package, because a
            // pinned intent with no matching activity cannot be started.
            if (WXAPIFactory.createWXAPI(this, null).isWXAppInstalled) {
                startActivity(shareIntent(photo).setPackage("com.tencent.mm"))
            } else {
                startActivity(Intent(this, NoInstallWechatActivity::class.java))
            }
        }
        binding.llWatermark.setOnClickListener { finish() }
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        loadPhotos()
    }

    /**
     * Null when photos is empty, so every action button then does nothing.
     */
    private fun current(): Uri? = photos.getOrNull(selected)

    private fun loadPhotos() {
        photos.clear()
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID),
            "${MediaStore.MediaColumns.OWNER_PACKAGE_NAME} = ?",
            arrayOf(packageName),
            "${MediaStore.MediaColumns.DATE_ADDED} DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                photos.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)))
            }
        }
        // With no photos the upper bound becomes 0 instead of -1, since coerceIn throws when the
        // minimum is greater than the maximum.
        selected = selected.coerceIn(0, (photos.size - 1).coerceAtLeast(0))
        binding.rvAlbum.adapter?.notifyDataSetChanged()
    }

    private fun rotate(photo: Uri) {
        // Decodes the full image; a missing stream or undecodable data ends the rotate with
        // nothing written.
        val bitmap = contentResolver.openInputStream(photo)?.use { BitmapFactory.decodeStream(it) } ?: return
        val matrix = Matrix().apply { postRotate(90f) }
        // Turns a w×h bitmap 90° clockwise into an h×w one; filter true smooths the resampling.
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // Mode "wt" truncates the file before the quality-100 JPEG is written, so no trailing
        // bytes of the old, longer file remain.
        contentResolver.openOutputStream(photo, "wt")?.use { rotated.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        version++
        binding.rvAlbum.adapter?.notifyItemChanged(selected)
    }

    /**
     * The read grant travels with the intent, so the receiving app can open a MediaStore item it
     * does not own.
     */
    private fun shareIntent(photo: Uri): Intent = Intent(Intent.ACTION_SEND)
        .setType("image/jpeg")
        .putExtra(Intent.EXTRA_STREAM, photo)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
}
