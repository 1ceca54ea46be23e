#!/usr/bin/env bash
# Run by Maven before compiling: fetches the libraries below one by one (Maven can't resolve these AARs
# transitively) into the local repository $1, unpacks their classes into target/classes, links all
# resources with Debian's aapt into target/app.ap_ and compiles the R classes but the host's.
set -euo pipefail
cd "$(dirname "$0")"
T=target/android
mkdir -p $T/aar target/classes
libs=$(cat <<'LIST'
org.jetbrains.kotlin:kotlin-stdlib:2.2.21:jar
org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm:1.10.2:jar
org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.2:jar
org.jetbrains.kotlinx:kotlinx-serialization-core-jvm:1.7.3:jar
org.jetbrains.kotlinx:atomicfu-jvm:0.27.0:jar
androidx.annotation:annotation-jvm:1.9.1:jar
androidx.arch.core:core-common:2.2.0:jar
androidx.collection:collection-jvm:1.5.0:jar
androidx.compose.runtime:runtime-annotation-jvm:1.9.4:jar
androidx.concurrent:concurrent-futures:1.1.0:jar
androidx.lifecycle:lifecycle-common-jvm:2.9.4:jar
com.github.bumptech.glide:annotations:4.16.0:jar
com.github.bumptech.glide:disklrucache:4.16.0:jar
com.google.code.gson:gson:2.13.2:jar
com.squareup.okio:okio-jvm:3.15.0:jar
androidx.activity:activity:1.8.2
androidx.activity:activity-compose:1.8.2
androidx.annotation:annotation-experimental:1.4.1
androidx.arch.core:core-runtime:2.2.0
androidx.autofill:autofill:1.0.0
androidx.compose.animation:animation-android:1.9.4
androidx.compose.animation:animation-core-android:1.9.4
androidx.compose.foundation:foundation-android:1.9.4
androidx.compose.foundation:foundation-layout-android:1.9.4
androidx.compose.material:material-ripple-android:1.8.1
androidx.compose.material3:material3-android:1.4.0
androidx.compose.runtime:runtime-android:1.9.4
androidx.compose.runtime:runtime-annotation-android:1.9.4
androidx.compose.runtime:runtime-saveable-android:1.9.4
androidx.compose.ui:ui-android:1.9.4
androidx.compose.ui:ui-geometry-android:1.9.4
androidx.compose.ui:ui-graphics-android:1.9.4
androidx.compose.ui:ui-text-android:1.9.4
androidx.compose.ui:ui-unit-android:1.9.4
androidx.compose.ui:ui-util-android:1.9.4
androidx.core:core:1.15.0
androidx.core:core-ktx:1.15.0
androidx.core:core-viewtree:1.0.0
androidx.customview:customview:1.0.0
androidx.customview:customview-poolingcontainer:1.0.0
androidx.emoji2:emoji2:1.4.0
androidx.exifinterface:exifinterface:1.4.1
androidx.fragment:fragment:1.8.9
androidx.graphics:graphics-path:1.0.1
androidx.interpolator:interpolator:1.0.0
androidx.lifecycle:lifecycle-livedata-core:2.9.4
androidx.lifecycle:lifecycle-process:2.9.4
androidx.lifecycle:lifecycle-runtime-android:2.9.4
androidx.lifecycle:lifecycle-runtime-compose-android:2.9.4
androidx.lifecycle:lifecycle-viewmodel-android:2.9.4
androidx.lifecycle:lifecycle-viewmodel-savedstate-android:2.9.4
androidx.loader:loader:1.0.0
androidx.recyclerview:recyclerview:1.4.0
androidx.savedstate:savedstate-android:1.3.3
androidx.savedstate:savedstate-compose-android:1.3.3
androidx.startup:startup-runtime:1.1.1
androidx.tracing:tracing:1.2.0
androidx.vectordrawable:vectordrawable:1.1.0
androidx.vectordrawable:vectordrawable-animated:1.1.0
androidx.versionedparcelable:versionedparcelable:1.1.1
androidx.viewpager:viewpager:1.0.0
com.github.bumptech.glide:gifdecoder:4.16.0
com.github.bumptech.glide:glide:4.16.0
com.google.accompanist:accompanist-drawablepainter:0.37.3
io.coil-kt.coil3:coil-android:3.3.0
io.coil-kt.coil3:coil-compose-android:3.3.0
io.coil-kt.coil3:coil-compose-core-android:3.3.0
io.coil-kt.coil3:coil-core-android:3.3.0
androidx.test:monitor:1.8.0
LIST
)
path() { IFS=: read -r g a v e <<<"$1"; echo "$2/${g//.//}/$a/$v/$a-$v.${e:-aar}"; }
for c in $libs; do [ -f "$(path $c "$1")" ] || mvn -q -B dependency:get -Dmaven.repo.local="$1" -Dtransitive=false -Dartifact=$c$([[ $c == *:jar ]] || echo :aar); done
res=() pkgs=com.example.module_hzd_weigh:com.dev.module_white_noise
for c in $libs; do
  d=$T/aar/$(echo $c | tr : _)
  if [[ $c == *:jar ]]; then
    [ -d $d ] || { unzip -q -o "$(path $c "$1")" -d target/classes; mkdir $d; }
    continue
  fi
  if [ ! -d $d ]; then
    unzip -q -o "$(path $c "$1")" -d $d
    unzip -q -o $d/classes.jar -d target/classes
    for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d target/classes; done
    find $d/res -path '*values*' -name '*.xml' -exec sed -i -e '/<attr name="android:lStar"\/>/d' \
      -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} + 2>/dev/null || true
  fi
  [ -d $d/res ] && res+=(-S $d/res)
  pkgs=$pkgs:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
done
rm -rf $T/gen && mkdir -p $T/gen
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  --extra-packages $pkgs -J $T/gen -F target/app.ap_
rm $T/gen/com/example/moduel_hzd_host/R.java
javac -nowarn -d target/classes $(find $T/gen -name R.java)
