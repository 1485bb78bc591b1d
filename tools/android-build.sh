#!/usr/bin/env bash
# Android steps that plain Maven lacks, run in generate-sources:
#  1. unzips the AARs that maven-dependency-plugin copied into target/aar/{main,test}
#     and puts their classes into target/classes (test AARs: target/test-classes);
#  2. makes their res readable for Debian's aapt v1;
#  3. runs aapt over src/main/res and the AARs' res: com.norvito.android.R and
#     android.wl.paidlib.R, the resource package Robolectric loads, and R.txt;
#  4. writes each library's R class from its own R.txt with the ids of the app's R.txt.
# Usage: tools/android-build.sh <framework-res.apk>
set -euo pipefail
framework=$1
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
unpacked=$target/aar-unpacked
gen=$target/generated-sources/r
out=$target/android

unpack() { # <aar dir> <classes dir>
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$unpacked/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'
      done
      rm -f "$2/module-info.class"
      fix_res "$dir/res"
    fi
  done
}

fix_res() { # rewrites what aapt v1 rejects in an AAR's res
  [ -d "$1" ] || return 0
  rm -rf "$1"/*-v31 "$1"/*-v33 "$1"/*-v34
  find "$1" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    -e '/<macro /d'
  find "$1" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
}

unpack "$target/aar/main" "$target/classes"
unpack "$target/aar/test" "$target/test-classes"

mkdir -p "$gen" "$out"
resdirs=(-S "$base/src/main/res")
for aar in "$target"/aar/main/*.aar; do
  dir=$unpacked/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-crunch --extra-packages android.wl.paidlib \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${resdirs[@]}" "${assets[@]}" \
  -J "$gen" --output-text-symbols "$out" -F "$out/resources.ap_"

# library R classes: each library's own names, the app's ids
for aar in "$target"/aar/main/*.aar; do
  dir=$unpacked/$(basename "$aar" .aar)
  [ -s "$dir/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  file=$gen/${pkg//.//}/R.java
  mkdir -p "$(dirname "$file")"
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; line[key] = $0; next }
    { key = $2 " " $3; if (key in line) { split(line[key], f, " "); types[$2] = types[$2] "\n" render(line[key]) } }
    function render(l,   f, n, v, i) {
      n = split(l, f, " ")
      if (f[1] == "int[]") { v = ""; for (i = 5; i < n; i++) v = v f[i]; return "    public static final int[] " f[3] " = { " v " };" }
      return "    public static final int " f[3] " = " f[4] ";"
    }
    END {
      print "package " pkg ";\npublic final class R {"
      for (t in types) print "  public static final class " t " {" types[t] "\n  }"
      print "}"
    }' "$out/R.txt" "$dir/R.txt" > "$file"
done
